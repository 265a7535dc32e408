/*
 * Classifies Magnolia derivation contexts so derivation can choose how to build a data type.
 */
package com.syderex.rowdata4s.datatype

import magnolia1.*

object DatatypeShape {

  def of[Typeclass[_], T](ctx: CaseClass[Typeclass, T]): CaseClassShape =
    if (ctx.isValueClass) CaseClassShape.ValueType else CaseClassShape.Record

  /**
   * A sealed trait counts as an enum if Magnolia marks it as one or every subtype is an object; a
   * single non-object subtype makes it a union.
   */
  def of[T](ctx: SealedTrait[?, T]): SealedTraitShape = {
    val allSubtypesAreObjects = ctx.subtypes.forall(_.isObject)
    if (ctx.isEnum || allSubtypesAreObjects) SealedTraitShape.Enum else SealedTraitShape.TypeUnion
  }

}
