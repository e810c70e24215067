/*
 * Empty interface that Hilt_CodeFragment casts the object returned by generatedComponent() to
 * during onAttach.
 */
package com.galdador.qndzsmw.module.tools.text.qr;

public interface CodeFragmentInjector {
}
