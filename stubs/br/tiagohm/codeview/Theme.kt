// Stand-in for the CodeView library (br.tiagohm.codeview), which no registry here serves; written
// from its callers.
package br.tiagohm.codeview

/**
 * Themes the callers name.
 */
enum class Theme { AGATE }
