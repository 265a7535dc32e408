package com.syderex.rowdata4s.annotations

import scala.annotation.StaticAnnotation

/**
 * Replaces a case-class parameter's label as the field name in the ROW.
 */
case class RowName(name: String) extends StaticAnnotation
