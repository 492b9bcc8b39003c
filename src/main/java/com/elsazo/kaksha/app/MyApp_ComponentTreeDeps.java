/*
 * Empty holder type in the app package with no members or behaviour.
 */
package com.elsazo.kaksha.app;

public final class MyApp_ComponentTreeDeps {
}
