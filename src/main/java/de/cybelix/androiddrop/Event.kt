/*
 * Declares Event, an empty abstract generic class with no members.
 */
package de.cybelix.androiddrop

abstract class Event<T>
