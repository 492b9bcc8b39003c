package com.elsazo.kaksha.serieslist

/**
 * Shared key string; senders and readers should both use this constant so the keys match.
 */
const val PARAM = "param"
