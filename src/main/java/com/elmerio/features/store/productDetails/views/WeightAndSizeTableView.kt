package com.elmerio.features.store.productDetails.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TableLayout

/** The table of a product's weight and sizes. */
class WeightAndSizeTableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TableLayout(context, attrs)
