package com.syderex.rowdata4s.annotations

import scala.annotation.StaticAnnotation

/**
 * Leaves a case-class parameter out of the ROW.
 */
case class RowTransient() extends StaticAnnotation
