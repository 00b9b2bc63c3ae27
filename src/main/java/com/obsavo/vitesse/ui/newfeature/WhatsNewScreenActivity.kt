/*
 * Binds the what's-new view model to a ViewPager2 of feature pages. The page count and every
 * selected page are pushed into the view model, which in turn asks for the next page or the end.
 * The end starts the main screen in a new, cleared task and closes this activity.
 */
package com.obsavo.vitesse.ui.newfeature

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.obsavo.vitesse.databinding.WhatsNewScreenBinding
import com.obsavo.vitesse.ui.account.MainActivity
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel
import com.vitesserunning.R
import javax.inject.Inject

/**
 * What's new after an update: the feature pages with next/skip, then the main screen.
 */
class WhatsNewScreenActivity : HiltWhatsNewActivity() {

    @Inject
    lateinit var resourceManager: ResourceProvider

    private val viewModel: WhatsNewScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: WhatsNewScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_whats_new_screen)
        // Setting the lifecycle owner lets the layout's LiveData expressions update while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        val adapter = WhatsNewAdapter(resourceManager, this)
        binding.viewPager.adapter = adapter
        viewModel.pageCount.value = adapter.itemCount
        // An empty tab configuration leaves the tabs unlabeled, so the TabLayout only marks the
        // page position.
        TabLayoutMediator(binding.pageIndicator, binding.viewPager) { _, _ -> }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Swipes update currentPage too, not only the next action.
                viewModel.currentPage.value = position
            }
        })

        viewModel.nextPageEvent.observe(this) {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        viewModel.finishEvent.observe(this) {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}
