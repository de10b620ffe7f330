/*
 * Hosts the automation configuration screen by placing one fragment from the injected provider
 * into a container under a toolbar. Callers open it through the two companion builders, which put
 * either an automation id or a whole automation into the intent. The id or automation is then
 * passed to the provider. The activity-scoped view model's state is saved and restored together
 * with the activity. Titles set on the activity are copied to the toolbar.
 */
package de.zennetor.ui.automations.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import de.zennetor.R
import de.zennetor.databinding.ActivityAutomationConfigurationBinding
import de.zennetor.ui.automations.AutomationFragmentsProvider
import de.telreren.core.common.extensions.extraOptional
import de.telreren.core.common.extensions.withExtras
import de.telreren.features.common.BaseActivity
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import javax.inject.Inject

class AutomationConfigurationActivity : BaseActivity<ActivityAutomationConfigurationBinding>() {

  companion object {
    private const val EXTRA_AUTOMATION_ID = "EXTRA_AUTOMATION_ID"
    private const val EXTRA_AUTOMATION = "EXTRA_AUTOMATION"

    /**
     * Only the id extra is set, so extraAutomation stays null and the provider receives just the
     * id.
     */
    fun editAutomation(automationId: Int, context: Context): Intent {
      return Intent(context, AutomationConfigurationActivity::class.java).withExtras(
        EXTRA_AUTOMATION_ID to automationId
      )
    }

    /**
     * Only the full automation is set, so extraAutomationId stays null when the activity is
     * started this way.
     */
    fun duplicateAutomation(automation: Automation, context: Context): Intent {
      return Intent(context, AutomationConfigurationActivity::class.java).withExtras(
        EXTRA_AUTOMATION to automation
      )
    }
  }

  @Inject
  lateinit var automationFragmentsProvider: AutomationFragmentsProvider

  /**
   * NONE skips lazy synchronization, so the binding should only be touched from the main thread.
   */
  override val binding: ActivityAutomationConfigurationBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityAutomationConfigurationBinding.inflate(layoutInflater)
  }

  /**
   * Created on first access, which may be the first save or restore of state.
   */
  private val configurationViewModel: AutomationConfigurationViewModel by lazy {
    getActivityViewModel(AutomationConfigurationViewModel::class.java)
  }

  private val extraAutomationId by extraOptional<Int>(EXTRA_AUTOMATION_ID)

  private val extraAutomation by extraOptional<Automation>(EXTRA_AUTOMATION)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setSupportActionBar(binding.uiToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // After recreation the fragment manager restores the earlier fragment, so a new one is only
    // added when the container is empty; otherwise it would be added twice.
    val fragment = supportFragmentManager.findFragmentById(R.id.uiFragmentContainer)
    if (fragment == null) {
      // The fragment goes on the back stack, so the first back press pops it instead of finishing
      // the activity.
      supportFragmentManager.beginTransaction()
        .add(
          R.id.uiFragmentContainer,
          automationFragmentsProvider.getDl2Fragment(extraAutomationId, extraAutomation),
          "autom_config"
        )
        .addToBackStack("autom_config")
        .commit()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's up arrow is handled like a back press.
    return if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  /**
   * The toolbar is the support action bar, so the title is copied to it as well.
   */
  override fun setTitle(title: CharSequence?) {
    super.setTitle(title)
    supportActionBar?.title = title
  }

  override fun setTitle(titleId: Int) {
    super.setTitle(titleId)
    supportActionBar?.setTitle(titleId)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // The view model writes its state into the bundle before the superclass saves the rest.
    configurationViewModel.onSaveState(outState)
    super.onSaveInstanceState(outState)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    // The view model's state is restored before the superclass restores its own state.
    configurationViewModel.onRestoreState(savedInstanceState)
    super.onRestoreInstanceState(savedInstanceState)
  }
}
