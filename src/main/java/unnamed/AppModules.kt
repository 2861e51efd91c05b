/*
 * Declares one Koin module that supplies SplashViewModel through Koin's viewModel factory.
 */
package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin modules of the app.
 */
object AppModules {

    fun all(): List<Module> = listOf(module {
        viewModel { SplashViewModel() }
    })
}
