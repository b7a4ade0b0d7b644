package com.melrivan.sadandlonelypainfullove.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.databinding.ActivityMoreAppsBinding
import com.melrivan.sadandlonelypainfullove.databinding.MoreAppsListBinding
import com.melrivan.sadandlonelypainfullove.model.MoreApps
import com.melrivan.sadandlonelypainfullove.model.MoreAppsDetails
import com.melrivan.sadandlonelypainfullove.viewmodel.MoreAppsViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Opened by SplashActivity. Lists the apps the server returns for this package; Get started moves
 * on to HomeActivity.
 */
class MoreAppsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMoreAppsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityMoreAppsBinding>(this, R.layout.activity_more_apps)
        binding.listener = ClickHandler()

        val moreAppsViewModel = ViewModelProvider(this).get(MoreAppsViewModel::class.java)
        // The list is filled when the reply arrives. A failure is only logged and the list stays
        // empty; Get started works either way.
        moreAppsViewModel.fetchMoreApps(getString(R.string.label_package_name)).enqueue(object : Callback<MoreApps> {
            override fun onResponse(call: Call<MoreApps>, response: Response<MoreApps>) {
                val moreApps = response.body()
                if (response.isSuccessful && moreApps != null) {
                    binding.moreAppsRecyclerView.layoutManager = LinearLayoutManager(this@MoreAppsActivity)
                    binding.moreAppsRecyclerView.adapter = MoreAppsAdapter(moreApps.listData)
                }
            }

            override fun onFailure(call: Call<MoreApps>, t: Throwable) {
                println("Print result " + t.message)
            }
        })
    }

    /**
     * One more_apps_list row per app. Tapping a row opens the app's link.
     */
    inner class MoreAppsAdapter(private val appsList: List<MoreAppsDetails>) :
        RecyclerView.Adapter<MoreAppsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(MoreAppsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return appsList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(appsList[position])
        }

        inner class ViewHolder(private val moreAppsListBinding: MoreAppsListBinding) :
            RecyclerView.ViewHolder(moreAppsListBinding.root) {

            fun bind(item: MoreAppsDetails) {
                moreAppsListBinding.moreAppsList = item
                moreAppsListBinding.executePendingBindings()
                moreAppsListBinding.root.setOnClickListener {
                    // Nothing happens when no installed app can open the link.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.appurl)))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Bound to the layout as listener, which calls onGetStartedClicked on click.
     */
    inner class ClickHandler {
        fun onGetStartedClicked() {
            startActivity(Intent(this@MoreAppsActivity, HomeActivity::class.java))
            finish()
        }
    }
}
