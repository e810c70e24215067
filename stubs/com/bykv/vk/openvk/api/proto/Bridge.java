// Stand-in for the Pangle / GroMore mediation bridge interface com.bykv.vk.openvk.api.proto.Bridge:
// the SDK and an adapter talk through call(functionId, values, returnType).
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int functionId, ValueSet values, Class<T> returnType);

    ValueSet values();
}
