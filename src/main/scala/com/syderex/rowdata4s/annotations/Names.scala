package com.syderex.rowdata4s.annotations

import magnolia1.TypeInfo

/**
 * The type's name together with its annotations.
 */
case class Names(typeInfo: TypeInfo, annotations: Annotations)
