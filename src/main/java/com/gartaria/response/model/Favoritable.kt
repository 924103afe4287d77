package com.gartaria.response.model

// Items that can be stored as a Favorite (VideoItem, GospelDetail).
interface Favoritable {
    fun mapToFavorite(type: String): Favorite
}
