package cb;

/** The same click hand-back as callback.CallbackClickListener, under the name these bindings import. */
public class CallbackClickListener extends callback.CallbackClickListener {
    public CallbackClickListener(callback.ClickCallback listener, int sourceId) {
        super(listener, sourceId);
    }
}
