package com.garnolio.fj.ad.adaction

import com.garnolio.fj.viewmodel.ads.AdsViewModel

/**
 * 原生广告状态
 */
open class NativeAdStateDelegate(
    adsViewModel: AdsViewModel,
    trigger: String
) : AdStateDelegate(adsViewModel, trigger, "native")
