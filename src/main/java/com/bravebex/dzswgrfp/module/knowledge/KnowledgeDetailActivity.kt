package com.bravebex.dzswgrfp.module.knowledge

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.bravebex.dzswgrfp.databinding.ActivityKnowledgeDetailBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * One knowledge article: the page title and the text of an asset file, read as UTF-8.
 */
@AndroidEntryPoint
class KnowledgeDetailActivity : Hilt_KnowledgeDetailActivity() {

    private lateinit var binding: ActivityKnowledgeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKnowledgeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerLayout.setOnLeftImageViewClickListener { finish() }

        title = intent.getStringExtra(KEY_TITLE)
        val assetPath = intent.getStringExtra(KEY_ASSET_PATH) ?: run {
            finish()
            return
        }
        binding.contentText.text = assets.open(assetPath).bufferedReader().use { it.readText() }
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_ASSET_PATH = "asset_path"

        @JvmStatic
        fun start(fragment: Fragment, title: String, assetPath: String) {
            val intent = Intent(fragment.requireContext(), KnowledgeDetailActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_ASSET_PATH, assetPath)
            fragment.startActivity(intent)
        }
    }
}
