/*
 * Callbacks the login screen uses to navigate elsewhere or close.
 */
package com.elsazo.kaksha.auth.ui.login

interface LoginNavigation {
    fun signUp()
    fun forgotPassword()
    fun close()
    fun home()
}
