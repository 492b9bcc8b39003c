package com.elsazo.kaksha.paymentgateways

/**
 * File-private, so this tag is visible only inside RazorPayActivity.kt.
 */
private const val TAG = "razorpayTags"
