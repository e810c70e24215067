/*
 * Declares a marker annotation with no members and default class-file retention.
 */
package com.garvevia.commonbase.plugin.login;

public @interface LoginAnnotation {
}
