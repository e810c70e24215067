package listener;

/** The click callback of the compress binding: the same contract as callback.ClickCallback. */
public interface ClickCallbackHandler extends callback.ClickCallback {
}
