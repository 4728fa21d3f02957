package com.telnoza.launcher

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import unnamed.MainActivityContent

/** The HOME activity: the launcher UI, and the launcher shortcut's action for it to handle. */
class MainActivity : ComponentActivity() {
    @JvmField
    val actionState: MutableState<String?> = mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionState.value = intent?.action
        @Suppress("UNCHECKED_CAST")
        setContent(content = composableLambdaInstance(1287483906, true, MainActivityContent(this, 0)) as @Composable () -> Unit)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        actionState.value = intent.action
    }
}
