package app.binding;

/** The app's R.layout ids under the name these callers import (layout ids). */
public abstract class LayoutIds {
    public static final int activity_picture_compress = com.galdador.qndzsmw.R.layout.activity_picture_compress;
    public static final int activity_picture_split = com.galdador.qndzsmw.R.layout.activity_picture_split;
    public static final int activity_picture_stitch = com.galdador.qndzsmw.R.layout.activity_picture_stitch;
    public static final int item_stitch_mode = com.galdador.qndzsmw.R.layout.item_stitch_mode;
}
