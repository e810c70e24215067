/*
 * Bridges the VideoConfig interface and a message form in which each call is an Android
 * SparseArray passed to a Function. An instance built around a dispatcher Function packs every
 * VideoConfig call into a fresh array and sends it on. An instance built around a real VideoConfig
 * unpacks such arrays in apply and calls the config. The integer at key 0 picks the operation, and
 * keys 1 and 2 carry the arguments, so both sides must use the same code for each method.
 * VideoTrackInfo values never cross as plain objects: both directions wrap them through
 * convertProxy, so nested track objects follow the same packing scheme.
 */
package com.lorradex.videoconfig;

import android.util.SparseArray;

import com.lorradex.gs.ATSKeep;

import java.util.List;
import java.util.function.Function;

import org.json.JSONObject;

@ATSKeep
@com.lorradex.annotation.VersionInfo(versions = {0, 1, 1676, 212})
public class VideoConfigProxy implements VideoConfig, Function<SparseArray<Object>, Object> {
    // Used only on the packing side, and set only by the Function constructor. On an instance
    // built from a VideoConfig it stays null, so calling any VideoConfig method there dereferences
    // null and throws NullPointerException.
    public volatile Function dispatcher;
    // Used only by apply, and set only by the VideoConfig constructor. An instance built from a
    // dispatcher keeps this null, so it must not be handed arrays through apply. Both fields are
    // volatile, so a constructor's write is visible to other threads that read the field through
    // this instance.
    public volatile VideoConfig config;
    // Packing side: every interface method below builds an array and hands it to this Function.
    // The Function is usually an unpacking instance of this class that wraps the real config.
    public VideoConfigProxy(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = dispatcher;
    }
    // Unpacking side: apply reads the operation code and forwards to this config. This instance is
    // meant to be used as a Function, not called as a VideoConfig.
    public VideoConfigProxy(VideoConfig config) {
        this.config = config;
    }

    // Runs a call packed by index 0 (with arguments at 1 and 2) against the wrapped config.
    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        // Key 0 must hold a boxed Integer. If it is absent, get returns null and the cast to int
        // throws NullPointerException. Cases are matched by value, so their order in the switch
        // does not matter. Each code must match the one the packing method puts at key 0, for
        // example 14 for getWidth and 15 for setWidth.
        switch ((int)sparseArray.get(0)) {
            // Setter cases break out of the switch instead of returning, so apply returns null for
            // them.
            case 38:
                config.putExtra((String)sparseArray.get(1), sparseArray.get(2));
                break;
            case 39:
                return config.getExtra((String)sparseArray.get(1));
            case 40:
                return config.removeExtra((String)sparseArray.get(1));
            case 1:
                return config.getPassThroughJson();
            case 2:
                return config.getPitayaCacheSize();
            case 3:
                return config.getPitayaCode();
            case 4:
                return config.getPitayaErrorMsg();
            case 5:
                return config.getCacheParentDir();
            case 6:
                config.setCacheParentDir((String)sparseArray.get(1));
                break;
            case 7:
                // Casting to Integer and then unboxing into the int parameter throws
                // NullPointerException if key 1 is missing.
                config.setVideoSkipResult((Integer)sparseArray.get(1));
                break;
            case 8:
                return config.getVideoSkipResult();
            case 9:
                return config.getPreloadSize();
            case 10:
                return config.isAudio();
            case 11:
                config.setAudio((boolean)sparseArray.get(1));
                break;
            case 12:
                return config.getCid();
            case 13:
                config.setCid((String)sparseArray.get(1));
                break;
            case 14:
                return config.getWidth();
            case 15:
                config.setWidth((int)sparseArray.get(1));
                break;
            case 16:
                return config.getHeight();
            case 17:
                config.setHeight((int)sparseArray.get(1));
                break;
            case 18:
                return config.getPlayTrackUrls();
            case 19:
                config.setPlayTrackUrls((List)sparseArray.get(1));
                break;
            case 20:
                return config.getLogExtra();
            case 21:
                config.setLogExtra((String)sparseArray.get(1));
                break;
            case 22:
                return config.getCurrent();
            case 23:
                // A cast from Object to long only succeeds on a boxed Long. setCurrent boxes its
                // long argument, so that works, but an Integer placed at key 1 would throw
                // ClassCastException.
                config.setCurrent((long)sparseArray.get(1));
                break;
            case 24:
                return config.isQuiet();
            case 25:
                config.setQuiet((boolean)sparseArray.get(1));
                break;
            case 26:
                return config.getVideoSize();
            case 27:
                return config.isPreloadAll();
            case 28:
                return config.getCodeId();
            case 29:
                config.setCodeId((String)sparseArray.get(1));
                break;
            case 30:
                return config.getScene();
            case 31:
                config.setScene((int)sparseArray.get(1));
                break;
            case 32:
                return config.isH265();
            case 33:
                return config.getPlaySpeedRatio();
            case 34:
                return config.getUrl();
            case 35:
                return config.getFileNameKey();
            case 36:
                return config.getPlayerType();
            case 37:
                config.setPlayerType((int)sparseArray.get(1));
                break;
            case 41:
                return config.getConnectTimeOutMills();
            case 42:
                config.setConnectTimeOutMills((int)sparseArray.get(1));
                break;
            case 43:
                return config.getReadTimeOutMills();
            case 44:
                config.setReadTimeOutMills((int)sparseArray.get(1));
                break;
            case 45:
                return config.getWriteTimeOutMills();
            case 46:
                config.setWriteTimeOutMills((int)sparseArray.get(1));
                break;
            case 47:
                return config.getSourceType();
            case 48:
                config.setSourceType((int)sparseArray.get(1));
                break;
            case 49:
                return config.getVideoEncodeType();
            case 50:
                config.setVideoEncodeType((int)sparseArray.get(1));
                break;
            case 51:
                // The config's VideoTrackInfo is wrapped into an unpacking VideoTrackInfoProxy, so
                // the caller receives a Function rather than the object itself. A null track stays
                // null.
                return convertProxy(config.getVideoH264());
            case 52:
                // The argument arrives already wrapped as a Function by setVideoH264 on the
                // packing side. It is turned back into a VideoTrackInfo that forwards calls
                // through that Function before the config stores it.
                config.setVideoH264(convertProxy((Function<SparseArray<Object>, Object>)sparseArray.get(1)));
                break;
            case 53:
                return convertProxy(config.getVideoH265());
            case 54:
                return convertProxy(config.getCurrentVideoInfo());
            case 55:
                config.setVideoH265(convertProxy((Function<SparseArray<Object>, Object>)sparseArray.get(1)));
                break;
        }
        // Reached by every setter case and by any code not listed, such as 0 or 56. A getter on
        // the packing side that unboxes this null into a primitive would throw
        // NullPointerException.
        return null;
    }

    @Override
    public void setCacheParentDir(String cacheParentDir) {
        // A new array for each call means calls share no message state. Key 0 is the operation (6
        // here), and key 1 holds the argument, which apply reads back as a String.
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,6);
        sparseArray.put(1, cacheParentDir);
        dispatcher.apply(sparseArray);
    }

    @Override
    public String getCacheParentDir() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,5);
        // The reply is cast to String. A null reply passes through as null rather than throwing.
        return (String)dispatcher.apply(sparseArray);
    }

    @Override
    public void setVideoSkipResult(int videoSkipResult) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,7);
        sparseArray.put(1, videoSkipResult);
        dispatcher.apply(sparseArray);
    }

    @Override
    public int getVideoSkipResult() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,8);
        // Unboxing to int requires the dispatcher to return a non-null Integer. A null reply, for
        // example from an unknown code, throws NullPointerException here.
        return (int)dispatcher.apply(sparseArray);
    }

    @Override
    public void setAudio(boolean audio) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,11);
        sparseArray.put(1, audio);
        dispatcher.apply(sparseArray);
    }

    @Override
    public void setCid(String cid) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,13);
        sparseArray.put(1, cid);
        dispatcher.apply(sparseArray);
    }

    @Override
    public int getWidth() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,14);
        return (int)dispatcher.apply(sparseArray);
    }

    @Override
    public void setWidth(int width) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,15);
        // Worked example: setWidth(720) stores {0:15, 1:720}. apply matches case 15, unboxes 720,
        // and calls config.setWidth(720), and the dispatcher's null reply is ignored.
        sparseArray.put(1,width);
        dispatcher.apply(sparseArray);
    }

    @Override
    public int getHeight() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,16);
        return (int)dispatcher.apply(sparseArray);
    }

    @Override
    public void setHeight(int height) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,17);
        sparseArray.put(1,height);
        dispatcher.apply(sparseArray);
    }

    @Override
    public List getPlayTrackUrls() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,18);
        return (List)dispatcher.apply(sparseArray);
    }

    @Override
    public void setPlayTrackUrls(List playTrackUrls) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,19);
        sparseArray.put(1,playTrackUrls);
        dispatcher.apply(sparseArray);
    }

    @Override
    public String getLogExtra() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,20);
        return (String)dispatcher.apply(sparseArray);
    }

    @Override
    public void setLogExtra(String logExtra) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,21);
        sparseArray.put(1,logExtra);
        dispatcher.apply(sparseArray);
    }

    @Override
    public long getCurrent() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,22);
        // The dispatcher must return a boxed Long; a boxed Integer would fail this cast even
        // though its value fits in a long.
        return (long)dispatcher.apply(sparseArray);
    }

    @Override
    public void setCurrent(long current) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,23);
        sparseArray.put(1,current);
        dispatcher.apply(sparseArray);
    }

    @Override
    public boolean isQuiet() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,24);
        return (boolean)dispatcher.apply(sparseArray);
    }

    @Override
    public void setQuiet(boolean quiet) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,25);
        sparseArray.put(1,quiet);
        dispatcher.apply(sparseArray);
    }

    @Override
    public long getVideoSize() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,26);
        return (long)dispatcher.apply(sparseArray);
    }

    @Override
    public boolean isAudio() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,10);
        return (boolean)dispatcher.apply(sparseArray);
    }

    @Override
    public String getCid() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,12);
        return (String)dispatcher.apply(sparseArray);
    }

    @Override
    public boolean isPreloadAll() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,27);
        return (boolean)dispatcher.apply(sparseArray);
    }

    @Override
    public int getPreloadSize() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,9);
        return (int)dispatcher.apply(sparseArray);
    }

    @Override
    public int getPitayaCacheSize() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,2);
        return (int)dispatcher.apply(sparseArray);
    }

    @Override
    public String getCodeId() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,28);
        return (String)dispatcher.apply(sparseArray);
    }

    @Override
    public void setCodeId(String codeId) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,29);
        sparseArray.put(1, codeId);
        dispatcher.apply(sparseArray);
    }

    @Override
    public int getScene() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,30);
        return (int)dispatcher.apply(sparseArray);
    }

    @Override
    public void setScene(int scene) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,31);
        sparseArray.put(1,scene);
        dispatcher.apply(sparseArray);
    }

    @Override
    public boolean isH265() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,32);
        return (boolean)dispatcher.apply(sparseArray);
    }

    @Override
    public float getPlaySpeedRatio() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,33);
        // The reply must be a boxed Float. A Double from the dispatcher would throw
        // ClassCastException.
        return (float)dispatcher.apply(sparseArray);
    }

    @Override
    public String getUrl() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,34);
        return (String)dispatcher.apply(sparseArray);
    }

    @Override
    public JSONObject getPassThroughJson() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,1);
        return (JSONObject)dispatcher.apply(sparseArray);
    }

    @Override
    public int getPitayaCode() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,3);
        return (int)dispatcher.apply(sparseArray);
    }

    @Override
    public String getPitayaErrorMsg() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,4);
        return (String)dispatcher.apply(sparseArray);
    }

    @Override
    public String getFileNameKey() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,35);
        return (String)dispatcher.apply(sparseArray);
    }

    @Override
    public void setPlayerType(int type) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        // The player type codes run setter-first: the setter uses 37 and the getter uses 36,
        // unlike most pairs, where the getter has the lower code.
        sparseArray.put(0,37);
        sparseArray.put(1,type);
        dispatcher.apply(sparseArray);
    }

    @Override
    public int getPlayerType() {
        // Must stay paired with case 36 in apply. Swapping this code with the setter's 37 would
        // turn a read into a write with no argument.
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,36);
        return (int)dispatcher.apply(sparseArray);
    }

    @Override
    public void putExtra(String key, Object value) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,38);
        sparseArray.put(1, key);
        // Key 2 holds the value, and it is passed through uncast to config.putExtra, so any object
        // type can travel.
        sparseArray.put(2, value);
        dispatcher.apply(sparseArray);
    }

    @Override
    public Object getExtra(String key) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,39);
        sparseArray.put(1, key);
        // The result is returned uncast, so a null from the config's getExtra reaches the caller
        // unchanged.
        return dispatcher.apply(sparseArray);
    }

    @Override
    public Object removeExtra(String key) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,40);
        sparseArray.put(1, key);
        // Like getExtra, this returns whatever the config's removeExtra produced, including null.
        return dispatcher.apply(sparseArray);
    }

    @Override
    public VideoTrackInfo getVideoH264() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,51);
        // Trace: code 51 reaches apply on the far side, which wraps config.getVideoH264() as a
        // Function. The raw cast to Function here selects the Function overload of convertProxy,
        // which wraps that reply back into a VideoTrackInfo. A null reply yields null.
        return convertProxy((Function)dispatcher.apply(sparseArray));
    }

    @Override
    public void setVideoH264(VideoTrackInfo videoH264) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,52);
        // The VideoTrackInfo overload wraps the argument as a Function before it is stored in the
        // array. apply's case 52 then unwraps it again on the far side.
        sparseArray.put(1,convertProxy(videoH264));
        dispatcher.apply(sparseArray);
    }

    @Override
    public void setConnectTimeOutMills(int connectTimeOutMills) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,42);
        sparseArray.put(1, connectTimeOutMills);
        dispatcher.apply(sparseArray);
    }

    @Override
    public int getConnectTimeOutMills() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        // Connect, read and write timeouts use getter-first code pairs 41/42, 43/44 and 45/46. A
        // change here needs the matching case in apply changed too.
        sparseArray.put(0,41);
        return (int) dispatcher.apply(sparseArray);
    }

    @Override
    public void setReadTimeOutMills(int readTimeOutMills) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,44);
        sparseArray.put(1, readTimeOutMills);
        dispatcher.apply(sparseArray);
    }

    @Override
    public int getReadTimeOutMills() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,43);
        return (int) dispatcher.apply(sparseArray);
    }

    @Override
    public void setWriteTimeOutMills(int writeTimeOutMills) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,46);
        sparseArray.put(1, writeTimeOutMills);
        dispatcher.apply(sparseArray);
    }

    @Override
    public int getWriteTimeOutMills() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,45);
        return (int) dispatcher.apply(sparseArray);
    }

    @Override
    public VideoTrackInfo getCurrentVideoInfo() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,54);
        // Code 54 has no setter counterpart, so the current video info can only be read through
        // this proxy.
        return convertProxy((Function)dispatcher.apply(sparseArray));
    }

    @Override
    public void setSourceType(int sourceType) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,48);
        sparseArray.put(1, sourceType);
        dispatcher.apply(sparseArray);
    }

    @Override
    public int getSourceType() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,47);
        return (int) dispatcher.apply(sparseArray);
    }

    @Override
    public VideoTrackInfo getVideoH265() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,53);
        return convertProxy((Function) dispatcher.apply(sparseArray));
    }

    @Override
    public void setVideoH265(VideoTrackInfo videoH265) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,55);
        sparseArray.put(1, convertProxy(videoH265));
        // Code 55 is out of sequence with its getter, which uses 53. Case 54 belongs to
        // getCurrentVideoInfo.
        dispatcher.apply(sparseArray);
    }

    @Override
    public int getVideoEncodeType() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,49);
        return (int) dispatcher.apply(sparseArray);
    }

    @Override
    public void setVideoEncodeType(int videoEncodeType) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0,50);
        sparseArray.put(1, videoEncodeType);
        dispatcher.apply(sparseArray);
    }

    // Outgoing wrap: turns a real track into a Function that unpacks arrays against it. Null maps
    // to null, so an absent track survives the round trip instead of becoming an empty wrapper.
    private Function<SparseArray<Object>, Object> convertProxy(VideoTrackInfo videoTrackInfo) {
        Function<SparseArray<Object>, Object> proxy = null;
        if (videoTrackInfo != null) {
            proxy = new VideoTrackInfoProxy(videoTrackInfo);
        }
        return proxy;
    }

    // Incoming wrap: turns a Function received from the other side into a VideoTrackInfo whose
    // methods pack calls for it. Null maps to null. The two overloads are chosen by static type,
    // so callers cast to Function or pass a VideoTrackInfo to pick the direction.
    private VideoTrackInfo convertProxy(Function<SparseArray<Object>, Object> proxy) {
        VideoTrackInfo videoTrackInfo = null;
        if (proxy != null) {
            videoTrackInfo = new VideoTrackInfoProxy(proxy);
        }
        return videoTrackInfo;
    }
}
