package dev.calsator.photok

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ActivityScenario
import dagger.internal.LazyClassKeyMap
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dev.calsator.photok.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The DI component supplies every screen's view model through Hilt's factory, as hiltViewModel() asks for it. */
@RunWith(RobolectricTestRunner::class)
class ViewModelSupplyTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyMappedViewModelIsCreated() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val keys = (activity.generatedComponent() as BaseApplication_HiltComponents.ActivityC).viewModelKeys
                // A lazy class-key map lists its keys only as the class names it holds.
                val names = LazyClassKeyMap::class.java.getDeclaredField("delegate").apply { isAccessible = true }.get(keys) as Map<String, *>
                assertEquals(33, names.size)
                for (modelClass in names.keys.map(Class<*>::forName)) {
                    val assisted = modelClass.declaredClasses.any { it.simpleName == "Factory" && it.isInterface }
                    val extras = if (assisted) creationCallback(activity) else activity.defaultViewModelCreationExtras
                    val viewModel = ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory, extras)[modelClass as Class<ViewModel>]
                    assertTrue(modelClass.isInstance(viewModel))
                }
            }
        }
    }

    // An assisted view model is made by its Factory's create(argument), as the screens' creation callbacks do.
    private fun creationCallback(activity: MainActivity) = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
        set(HiltViewModelFactory.CREATION_CALLBACK_KEY) { factory: Any ->
            val create = factory.javaClass.interfaces.single().methods.single { it.name == "create" }
            create.invoke(factory, if (create.parameterTypes[0] == Uri::class.java) Uri.EMPTY else "id") as ViewModel
        }
    }
}
