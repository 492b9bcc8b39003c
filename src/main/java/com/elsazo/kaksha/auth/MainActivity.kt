/*
 * Entry activity that records how it was launched, then shows its layout.
 */
package com.elsazo.kaksha.auth

import android.os.Bundle
import com.elsazo.kaksha.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    var from: String? = null
    var type: String? = null
    var key: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // from comes from the call extra; type and key come from the launch URI's query. Each is
        // null when the intent has no data or lacks that parameter.
        from = intent.getStringExtra("call")
        type = intent.data?.getQueryParameter("type")
        key = intent.data?.getQueryParameter("key")
        // These reads come before super.onCreate, where Hilt's context listener injects the
        // fields.
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
