/*
 * Lists the discount card and detail page events, each naming the product by an object identifier.
 */
package com.torlavio.unfold.tracker

/**
 * The events of one part of the app; UnfoldSquarespaceProductTracker records them.
 */
interface SquarespaceProductTracker {
    fun userClaimsSquarespaceDiscountCode(squarespaceProduct: ObjectIdentifier)
    /**
     * Only the card click also takes a product page subtype.
     */
    fun userClickSquarespaceDiscountCard(squarespaceProduct: ObjectIdentifier, productPage: ProductPage.SquarespaceProductPage)
    fun userClicksSquarespaceDiscountProductDetailLearnMore(squarespaceProduct: ObjectIdentifier)
    fun userClosesSquarespaceDiscountProductDetailPage(squarespaceProduct: ObjectIdentifier)
    fun userViewsSquarespaceDiscountProductDetailPage(squarespaceProduct: ObjectIdentifier)
}
