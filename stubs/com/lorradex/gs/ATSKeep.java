// Stand-in for the Pangle SDK's keep marker com.lorradex.gs.ATSKeep.
package com.lorradex.gs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ATSKeep {}
