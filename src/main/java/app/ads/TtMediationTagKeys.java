/*
 * Integer IDs used as view tag keys for the developer view, its root view and its logo.
 */
package app.ads;

public abstract class TtMediationTagKeys {
    public static int tt_mediation_gdt_developer_view_logo_tag_key = 2131297014;
    public static int tt_mediation_gdt_developer_view_root_tag_key = 2131297015;
    public static int tt_mediation_gdt_developer_view_tag_key = 2131297016;
}
