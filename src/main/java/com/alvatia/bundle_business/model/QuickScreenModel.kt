package com.alvatia.bundle_business.model

/**
 * One quick filter button of the dispatch list: its text and the id of the filter it toggles.
 */
class QuickScreenModel(var name: String?, var id: Int)
