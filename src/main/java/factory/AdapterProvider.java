/*
 * The SDK calls call with a function id and a ValueSet. The values become a SparseArray and go to
 * applyFunction with the id as adType and the wanted return type, and the result is cast unchecked
 * to T. values returns null, so the provider exposes no values of its own.
 */
package factory;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import mediation.ValueSets;

/**
 * The adapter factory the ad SDK loads by class name; it hands out adapters by code.
 */
public abstract class AdapterProvider implements Bridge {
  public abstract SparseArray get();

  public abstract Object applyFunction(int adType, SparseArray params, Class argument);

  @Override
  public <T> T call(int functionId, ValueSet values, Class<T> returnType) {
    return (T) applyFunction(functionId, ValueSets.toSparseArray(values), returnType);
  }

  @Override
  public ValueSet values() {
    return null;
  }
}
