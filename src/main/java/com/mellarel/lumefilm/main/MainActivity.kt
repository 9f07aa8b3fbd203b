package com.mellarel.lumefilm.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Text

class MainActivity : androidx.activity.ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Text("hello") }
    }
}
