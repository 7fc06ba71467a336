package com.alvatia.bundle_basic.user.model

/**
 * The work space (organisation) the user last chose, kept as JSON in Settings.
 */
class WorkSpaceModel
