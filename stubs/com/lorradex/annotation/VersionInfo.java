// Stand-in for the Pangle SDK's version annotation com.lorradex.annotation.VersionInfo.
package com.lorradex.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface VersionInfo {
    int[] versions();
}
