/*
 * Declares an empty class with no members or type-conversion methods.
 */
package com.elsazo.kaksha.database.room

class Converters
