/*
 * Declares a log tag that, being file-private, only this file can read.
 */
package com.elsazo.kaksha.dashboard.ui.profile

private val TAG = "ProfScreen"
