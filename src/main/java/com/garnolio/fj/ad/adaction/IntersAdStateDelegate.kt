package com.garnolio.fj.ad.adaction

import com.garnolio.fj.viewmodel.ads.AdsViewModel

/**
 * 插屏广告状态
 */
open class IntersAdStateDelegate(
    adsViewModel: AdsViewModel,
    trigger: String
) : AdStateDelegate(adsViewModel, trigger, "interstitial")
