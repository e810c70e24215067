/*
 * Integer resource IDs for the express play and pause icons and a logo.
 */
package app.ads;

public abstract class GdtResourceIds {
    public static int gdt_ic_express_pause = 2131231503;
    public static int gdt_ic_express_play = 2131231504;
    public static int tt_gdt_logo = 2131231851;
}
