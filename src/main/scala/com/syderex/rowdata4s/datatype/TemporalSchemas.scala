/*
 * Maps JVM date and time classes to fixed non-null Flink types chosen per class.
 */
package com.syderex.rowdata4s.datatype

import org.apache.flink.table.api.DataTypes

import java.sql.Timestamp
import java.time.{Instant, LocalDate, LocalDateTime, LocalTime, OffsetDateTime}
import java.util.Date

trait TemporalSchemas {

  /**
   * Instant and java.sql.Timestamp both become TIMESTAMP(3), millisecond precision without a time
   * zone, while java.util.Date becomes TIMESTAMP_WITH_LOCAL_TIME_ZONE(3).
   */
  given InstantSchemaFor: DataTypeFor[Instant]   = DataTypeFor[Instant](DataTypes.TIMESTAMP(3).notNull())
  given UtilDateSchemaFor: DataTypeFor[Date] = DataTypeFor[Date](DataTypes.TIMESTAMP_WITH_LOCAL_TIME_ZONE(3).notNull())
  given SqlDateSchemaFor: DataTypeFor[java.sql.Date]  = DataTypeFor[java.sql.Date](DataTypes.DATE.notNull())
  given LocalDateSchemaFor: DataTypeFor[LocalDate]    = DataTypeFor[LocalDate](DataTypes.DATE.notNull())

  /**
   * LocalDateTime is declared as BIGINT NOT NULL, a plain number rather than a timestamp type.
   */
  given LocalDateTimeSchemaFor: DataTypeFor[LocalDateTime] = DataTypeFor[LocalDateTime](DataTypes.BIGINT.notNull())

  /**
   * OffsetDateTime is declared as plain STRING, so its offset is not part of any Flink timestamp
   * type.
   */
  given OffsetDateTimeSchemaFor: DataTypeFor[OffsetDateTime] = DataTypeFor[OffsetDateTime](DataTypes.STRING.notNull())

  /**
   * TIME(6) keeps fractions of a second down to microseconds.
   */
  given LocalTimeSchemaFor: DataTypeFor[LocalTime] = DataTypeFor[LocalTime](DataTypes.TIME(6).notNull())

  given TimestampSchemaFor: DataTypeFor[Timestamp] = DataTypeFor[Timestamp](DataTypes.TIMESTAMP(3).notNull())

}
