/*
 * Hosts the scene configuration fragment below a toolbar, for editing an existing scene,
 * duplicating one from a config DTO or creating a new one. The companion builds the launch
 * Intents, the delegated properties read those extras back, and onCreate hands them to the
 * fragment factory. The fragment is added once and put on the back stack. A listener finishes the
 * activity when that stack empties, so the toolbar's up arrow, which calls onBackPressed, leaves
 * the screen the same way a back press does.
 */
package de.zennetor.ui.scenes.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.viewbinding.ViewBinding
import de.zennetor.R
import de.zennetor.databinding.ActivitySceneDetailsBinding
import de.telreren.core.common.extensions.extra
import de.telreren.core.common.extensions.extraOptional
import de.telreren.core.common.extensions.withExtras
import de.telreren.features.common.BaseActivity

class SceneConfigurationActivity : BaseActivity<ViewBinding>() {
    // region companion
    //==================================================================================================================

    companion object {
        /**
         * Keys for the launch extras; each factory sets only the extras its case needs.
         */
        private const val EXTRA_SCENE_ID = "EXTRA_SCENE_ID"
        private const val EXTRA_SCENE_DTO = "EXTRA_SCENE_DTO"
        private const val EXTRA_BLOCK_AUTOMATION_AFFILIATION = "EXTRA_BLOCK_AUTOMATION_AFFILIATION"

        /**
         * Same as editScene with blockAutomationAffiliation fixed to true.
         */
        fun editSceneFromAutmationConfig(context: Context, sceneId: Int): Intent {
            return Intent(context, SceneConfigurationActivity::class.java).withExtras(
                    EXTRA_SCENE_ID to sceneId,
                    EXTRA_BLOCK_AUTOMATION_AFFILIATION to true
            )
        }

        fun editScene(context: Context, sceneId: Int, blockAutomationAffiliation: Boolean): Intent {
            return Intent(context, SceneConfigurationActivity::class.java).withExtras(
                    EXTRA_SCENE_ID to sceneId,
                    EXTRA_BLOCK_AUTOMATION_AFFILIATION to blockAutomationAffiliation
            )
        }

        /**
         * No extras, so the fragment receives a null id, a null DTO and false for the block flag.
         */
        fun newScene(context: Context): Intent {
            return Intent(context, SceneConfigurationActivity::class.java)
        }

        /**
         * Sends the config DTO instead of an id; the id extra is absent, so extraSceneId reads
         * null.
         */
        fun duplicateScene(context: Context, sceneConfigDTO: SceneConfigDTO, blockAutomationAffiliation: Boolean): Intent {
            return Intent(context, SceneConfigurationActivity::class.java).withExtras(
                    EXTRA_SCENE_DTO to sceneConfigDTO,
                    EXTRA_BLOCK_AUTOMATION_AFFILIATION to blockAutomationAffiliation
            )
        }
    }

    // endregion

    // region fields
    //==================================================================================================================

    private val extraSceneId: Int? by extraOptional(EXTRA_SCENE_ID)
    private val extraSceneDTO: SceneConfigDTO? by extraOptional(EXTRA_SCENE_DTO)
    /**
     * Falls back to false when the extra is missing, as it is for newScene.
     */
    private val extraBlockAutomationAffiliation: Boolean by extra(EXTRA_BLOCK_AUTOMATION_AFFILIATION, false)


    /**
     * Inflated once on first access; NONE skips locking because activity lifecycle code runs on
     * the main thread.
     */
    override val binding: ActivitySceneDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySceneDetailsBinding.inflate(layoutInflater)
    }
    // endregion

    // region lifecycle functions
    //==================================================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.uiToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Popping the only entry (a back press the fragment lets through) leaves the screen, not an empty one.
        supportFragmentManager.addOnBackStackChangedListener { if (supportFragmentManager.backStackEntryCount == 0) finish() }

        // After a configuration change or process restore the fragment manager has already
        // re-added the fragment, so creating it again would stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.uiFragmentContainer) == null) {
            val fragment = SceneConfigurationFragment.create(extraSceneId, extraSceneDTO, extraBlockAutomationAffiliation)
            supportFragmentManager.beginTransaction()
                    .add(R.id.uiFragmentContainer, fragment, "scene_config")
                    .addToBackStack("scene_config")
                    .commit()
        }
    }

    // endregion

    // region methods
    //==================================================================================================================

    override fun setTitle(title: CharSequence?) {
        // Also pushes the title to the support action bar, so setTitle calls update the toolbar
        // set in onCreate.
        super.setTitle(title)
        supportActionBar?.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        supportActionBar?.setTitle(titleId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Popping the single fragment entry empties the back stack, and the listener in
            // onCreate then finishes the activity.
            android.R.id.home -> {
                onBackPressed() // back button
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // endregion
}
