package app.di;

/** The app's R.layout ids (the name says colours, the fields are the layouts of the bindings): LayoutIds. */
public abstract class ColorResources extends LayoutIds {
}
