/*
 * Suspend helpers for screen effects. Each one reads its Compose state on entry and returns at
 * once when there is nothing to do; otherwise it waits or animates before acting. The delays are
 * cancellable, so a cancelled caller stops a helper before it acts.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Turns [blink] off again after five seconds, with a short vibration. */
internal suspend fun blinkOffAfterDelay(
    context: Context,
    blink: MutableState<Boolean>,
) {
    if (!blink.value) return
    delay(5000L)
    // The flag is checked again after the wait, so a blink already turned off during those five
    // seconds gets no vibration.
    if (blink.value) {
        blink.value = false
        vibrate2(context, 80L)
    }
}

/** Uses [address] when it is given, otherwise the coarse device location if that permission is held. */
internal suspend fun weatherForAddress(address: String, context: Context): WeatherInfo? {
    // A non-blank address always wins. A blank or whitespace-only address falls through to the
    // location lookup.
    if (!address.isBlank()) {
        return fetchWeather(address)
    }
    return if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") ==
        PackageManager.PERMISSION_GRANTED
    ) {
        withContext(Dispatchers.IO) { locationWeather(context) }
    } else {
        null
    }
}

/**
 * Waits 100 ms, then reads maxValue, so the scroll target includes content laid out during the
 * wait.
 */
internal suspend fun scrollToMaxWhenEnabled(
    scrollState: ScrollState,
    shouldScrollMax: MutableState<Boolean>,
) {
    if (!shouldScrollMax.value) return
    delay(100L)
    scrollState.animateScrollTo(scrollState.maxValue)
}

internal suspend fun scrollLastItemIntoView(
    messages: List<*>,
    listState: LazyListState,
) {
    // An empty list does nothing. With 3 messages, it scrolls to index 2.
    if (messages.isNotEmpty()) {
        listState.animateScrollToItem(messages.size - 1)
    }
}
