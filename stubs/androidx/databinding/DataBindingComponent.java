// Stand-in for the androidx.databinding runtime: the members this project calls.
package androidx.databinding;

/**
 * Holds binding-adapter instances in generated builds. No adapter here needs an instance, so it
 * has no members.
 */
public interface DataBindingComponent {
}
