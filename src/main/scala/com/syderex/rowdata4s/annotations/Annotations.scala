package com.syderex.rowdata4s.annotations

import magnolia1.CaseClass

/**
 * Reads the annotations that Magnolia hands in for a case class, a parameter or a sealed trait.
 */
class Annotations(annotations: IArray[Any]) {

  /**
   * The value of a RowName annotation, when one is present.
   */
  def name: Option[String] = annotations.collectFirst { case RowName(name) => name }

  def transient: Boolean = annotations.exists(_.isInstanceOf[RowTransient])

}

object Annotations {

  def apply(annotations: IArray[Any]): Annotations = new Annotations(annotations)

  def apply(ctx: CaseClass[?, ?]): Annotations = new Annotations(ctx.annotations)

}
