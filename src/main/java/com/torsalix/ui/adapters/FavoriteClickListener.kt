/*
 * Callbacks passed into each favorite row's binding, each receiving the Favorite that row shows.
 */
package com.torsalix.ui.adapters

import com.gartaria.response.model.Favorite

interface FavoriteClickListener {
    fun onFavoriteClick(videoItem: Favorite)
    fun onVideoClick(videoItem: Favorite)
}
