package cb;

/** The click callback of the Word binding: the same contract as callback.ClickCallback. */
public interface ClickCallback extends callback.ClickCallback {
}
