package language

import com.elmerio.models.appArchitecture.SchemaModel
import viewmodel.FragmentAction

/** The chosen language's words were loaded and saved. */
data class LanguageSelectedAction(val data: SchemaModel.Supported) : FragmentAction
