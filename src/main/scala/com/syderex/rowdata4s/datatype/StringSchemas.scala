/*
 * Maps String, CharSequence and UUID all to non-null Flink STRING, with the latter two copying the
 * String instance's type.
 */
package com.syderex.rowdata4s.datatype

import org.apache.flink.table.api.DataTypes

import java.util.UUID

trait StringSchemas {

  given StringSchemaFor: DataTypeFor[String] = DataTypeFor[String](DataTypes.STRING.notNull())

  given DataTypeFor[CharSequence] = StringSchemaFor.forType
  given DataTypeFor[UUID]         = StringSchemaFor.forType

}
