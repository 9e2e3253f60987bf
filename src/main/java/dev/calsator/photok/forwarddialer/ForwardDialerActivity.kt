package dev.calsator.photok.forwarddialer

import android.os.Bundle
import androidx.activity.viewModels

/**
 * The dialer-looking entry: forwards each launch to the system dialer, or to the app when it is
 * opened twice within a few seconds in airplane mode (see [ForwardDialerViewModel]). It shows
 * nothing itself.
 */
class ForwardDialerActivity : Hilt_ForwardDialerActivity() {

    lateinit var navigator: ForwardDialerNavigator

    private val viewModel: ForwardDialerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observe(this) { event ->
            navigator.navigate(event, this)
            finish()
        }
        viewModel.evaluateNavigation()
    }
}
