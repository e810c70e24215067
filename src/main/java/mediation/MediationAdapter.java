/*
 * Subclasses supply get and answer each call by numeric id in applyFunction, given params and the
 * expected result type.
 */
package mediation;

import android.util.SparseArray;

/**
 * Base of the mediation adapters: every bridge call is one applyFunction.
 */
public abstract class MediationAdapter {
  public abstract SparseArray get();

  public abstract Object applyFunction(int functionId, SparseArray params, Class type);
}
