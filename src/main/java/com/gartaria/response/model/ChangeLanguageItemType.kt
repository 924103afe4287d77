/*
 * Lists three language choices as constants: EN, ZHCN and ZHTW.
 */
package com.gartaria.response.model

enum class ChangeLanguageItemType {
    EN, ZHCN, ZHTW
}
