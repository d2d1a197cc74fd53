/*
 * Shows the store screen, a vertical list of every ProductItem driven by a StorePresenter that
 * queries products, restores and starts purchases. The activity binds itself as the presenter's
 * view in onCreate and again in each onResume, and unbinds in each onPause. initView must run
 * before queryProducts so the list has its adapter before any refresh. The adapter gets two
 * lambdas: one builds an InstanceStorePreviewFragment for the chosen item, the other hands the
 * item to launchBillingFlow.
 */
package com.torlavio.unfold

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Button

import com.torlavio.unfold.adapters.StoreItemsAdapter
import com.torlavio.unfold.dialogs.InstanceStorePreviewFragment
import com.torlavio.unfold.models.ProductItem
import com.torlavio.unfold.ui.store.StoreContract
import com.torlavio.unfold.ui.store.StorePresenter

import kotlinx.android.synthetic.main.activity_store.*

class StoreActivity : AppCompatActivity(), StoreContract.View {

    // Created in onCreate before any other use; lateinit fails if touched earlier.
    private lateinit var presenter: StorePresenter

    companion object {
        const val PACK = "pack"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store)

        presenter = StorePresenter()
        presenter.bindView(this)

        // Attaches the adapter first, so notifyDataSetChanged has an adapter to call if the
        // presenter answers during queryProducts.
        initView()
        presenter.queryProducts()

        findViewById<Button>(R.id.restore).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.restore()
            }
        })
    }

    override fun onResume() {
        // Rebinds after onPause unbinds; on first start bindView runs twice, once here and once in
        // onCreate.
        presenter.bindView(this)
        super.onResume()
    }

    override fun onPause() {
        presenter.unbindView()
        super.onPause()
    }

    override fun notifyDataSetChanged() {
        // Redraws every row; relies on initView having set the adapter.
        store_items.adapter.notifyDataSetChanged()
    }

    private fun initView() {
        // Registers with AppManager only when an instance exists; otherwise skipped.
        AppManager.instance?.updateStoreActivity(this)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar.apply {
            // Arguments are start then end: start inset 0, end inset takes the toolbar's
            // start-with-navigation value.
            setContentInsetsRelative(0, toolbar.contentInsetStartWithNavigation)
        }

        // Kept because inside apply, this means store_items, not the activity.
        val context = this
        store_items.apply {
            val adapter = StoreItemsAdapter(context,
                    ProductItem.values(),
                    { packItem: ProductItem ->
                        InstanceStorePreviewFragment(
                                selectedPack = packItem,
                                activity = this@StoreActivity,
                                fragmentManager = supportFragmentManager
                        )
                    }, { packItem: ProductItem ->
                presenter.launchBillingFlow(activity = this@StoreActivity, selectedItem = packItem)
            })
            // this@apply is needed because the local val adapter shadows the RecyclerView's
            // adapter property.
            this@apply.adapter = adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }
}
