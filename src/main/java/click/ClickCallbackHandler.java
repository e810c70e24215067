package click;

/** The click callback of the split binding: the same contract as callback.ClickCallback. */
public interface ClickCallbackHandler extends callback.ClickCallback {
}
