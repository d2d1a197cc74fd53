package com.torlavio.unfold.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.DialogBrandMembersBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Pro member's screen, opened where a signed-in Pro user asks for Pro (the discovery header's
 * brand kit button, `openUnfoldPro`): the brand kit opens the brand kit screen, the account and
 * learn more sections open the Pro site, the home button closes it.
 */
@AndroidEntryPoint
class BrandMembersDialog : Hilt_BrandMembersDialog() {

    override fun isBlurredBackground(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBrandMembersBinding.inflate(inflater, container, false)
        binding.brandKitSection.setText(R.string.brand_kit)
        binding.accountSection.setText(R.string.brand_members_account)
        binding.learnMoreSection.setText(R.string.learn_more)
        binding.btnHome.setOnClickListener { dismissAllowingStateLoss() }
        binding.brandKitSection.setOnClickListener {
            startActivity(Intent().setClassName(requireContext(), BRAND_KIT_SCREEN))
        }
        binding.accountSection.setOnClickListener { openProSite() }
        binding.learnMoreSection.setOnClickListener { openProSite() }
        return binding.root
    }

    private fun openProSite() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PRO_SITE)))
    }

    companion object {
        const val TAG = "BrandMembersDialog"
        private const val PRO_SITE = "https://pro.example"
        // The brand kit screen, by its name as the router opens it.
        private const val BRAND_KIT_SCREEN = "com.torlavio.unfold.ui.brandkitv2.main.BrandKitV2Activity"
    }
}

/** Shows the Pro member's screen, unless it is already shown. */
fun instanceBrandMembersDialog(fragmentManager: FragmentManager) {
    if (fragmentManager.findFragmentByTag(BrandMembersDialog.TAG) != null) return
    BrandMembersDialog().show(fragmentManager, BrandMembersDialog.TAG)
}
