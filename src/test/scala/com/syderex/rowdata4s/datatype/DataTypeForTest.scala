/*
 * Checks the Flink DataType that DataTypeFor summons for each kind of Scala type by comparing its
 * printed form to an expected string. Tests cover scalars, temporals, BigDecimal with a given
 * ScalePrecision, collections, maps and options, tuples, user-supplied instances, and case classes
 * using RowName and RowTransient. They also cover sealed traits, and check that a type with no
 * instance fails to compile.
 */
package com.syderex.rowdata4s.datatype

import com.syderex.rowdata4s.annotations.{RowName, RowTransient}
import org.apache.flink.table.api.DataTypes
import org.junit.jupiter.api.Assertions.{assertEquals, assertTrue}
import org.junit.jupiter.api.Test

import java.nio.ByteBuffer
import java.time.LocalDateTime
import java.util.{Date, UUID}

case class Address(street: String, @RowName("zip_code") zip: Int)
/**
 * The expected Person row has no `cache` field because of RowTransient, and `age` loses NOT NULL
 * because it is an Option.
 */
case class Person(name: String, age: Option[Int], address: Address, @RowTransient cache: String)

/**
 * With only case objects, Colour prints like the enum Size: a single nullable STRING field `f0`.
 */
sealed trait Colour
case object Red  extends Colour
case object Blue extends Colour

enum Size:
  case Small, Large

sealed trait Shape
case class Circle(r: Double)     extends Shape
case class Square(side: Double) extends Shape

/**
 * These have no instance of their own, so a DataTypeFor for Price exists only where the test
 * declares givens for them.
 */
class Cents
class Label
case class Price(amount: Cents, label: Label)

class DataTypeForTest {

  private def typeOf[T](using dataTypeFor: DataTypeFor[T]): String = dataTypeFor.dataType.toString

  @Test def scalarsAndTemporals(): Unit = {
    assertEquals("INT NOT NULL", typeOf[Byte])
    assertEquals("INT NOT NULL", typeOf[Short])
    assertEquals("BYTES NOT NULL", typeOf[ByteBuffer])
    assertEquals("STRING NOT NULL", typeOf[CharSequence])
    assertEquals("STRING NOT NULL", typeOf[UUID])
    assertEquals("BIGINT NOT NULL", typeOf[LocalDateTime])
    assertEquals("TIMESTAMP_LTZ(3) NOT NULL", typeOf[Date])
  }

  @Test def bigDecimalTakesPrecisionFirst(): Unit = {
    assertEquals("DECIMAL(8, 2) NOT NULL", typeOf[BigDecimal])
    locally {
      // ScalePrecision(4, 20) prints as DECIMAL(20, 4), so its first argument is the scale;
      // without it the default prints DECIMAL(8, 2).
      given ScalePrecision = ScalePrecision(4, 20)
      assertEquals("DECIMAL(20, 4) NOT NULL", typeOf[BigDecimal])
    }
  }

  @Test def collectionsBytesAndMaps(): Unit = {
    assertEquals("ARRAY<INT NOT NULL> NOT NULL", typeOf[List[Int]])
    assertEquals("BYTES NOT NULL", typeOf[Array[Byte]])
    // List[Byte] becomes BYTES, not ARRAY<INT>.
    assertEquals("BYTES NOT NULL", typeOf[List[Byte]])
    assertEquals("MAP<STRING NOT NULL, BIGINT> NOT NULL", typeOf[Map[String, Option[Long]]])
  }

  @Test def options(): Unit = {
    // Nested Options collapse to one nullable INT.
    assertEquals("INT", typeOf[Option[Option[Int]]])
    assertEquals("NULL", typeOf[None.type])
  }

  @Test def tuples(): Unit = {
    assertEquals("ROW<`_1` INT NOT NULL, `_2` STRING> NOT NULL", typeOf[(Int, Option[String])])
    assertEquals(
      "ROW<`_1` INT NOT NULL, `_2` BIGINT NOT NULL, `_3` DOUBLE, `_4` BOOLEAN NOT NULL, `_5` STRING NOT NULL, `_6` DATE NOT NULL> NOT NULL",
      typeOf[(Int, Long, Option[Double], Boolean, String, java.time.LocalDate)]
    )
  }

  @Test def usersOwnInstancesInsideADerivedRow(): Unit = {
    // Cents reuses Long's BIGINT NOT NULL, and Label gets its NOT NULL through map.
    given DataTypeFor[Cents] = DataTypeFor[Long].forType
    given DataTypeFor[Label] = DataTypeFor[Label](DataTypes.STRING()).map(_.notNull())
    assertEquals("ROW<`amount` BIGINT NOT NULL, `label` STRING NOT NULL> NOT NULL", typeOf[Price])
  }

  @Test def missingInstanceIsACompileError(): Unit = {
    // The snippet is type-checked at compile time, and the test passes only if an error message
    // names Map[Int, String].
    val errors = scala.compiletime.testing.typeCheckErrors("DataTypeFor[Map[Int, String]]")
    assertTrue(errors.exists(_.message.contains("Cannot find or derive a DataTypeFor[Map[Int, String]]")), errors.toString)
  }

  @Test def caseClassGivesRowInParameterOrder(): Unit = {
    assertEquals(
      "ROW<`name` STRING NOT NULL, `age` INT, `address` ROW<`street` STRING NOT NULL, `zip_code` INT NOT NULL> NOT NULL> NOT NULL",
      typeOf[Person]
    )
  }

  @Test def enumShapedSealedTraitsGiveOneStringField(): Unit = {
    assertEquals("ROW<`f0` STRING>", typeOf[Colour])
    assertEquals("ROW<`f0` STRING>", typeOf[Size])
  }

  @Test def sealedTraitWithCaseClassesGivesUnionRow(): Unit = {
    assertEquals(
      "ROW<`Circle` ROW<`r` DOUBLE NOT NULL>, `Square` ROW<`side` DOUBLE NOT NULL>> NOT NULL",
      typeOf[Shape]
    )
  }

}
