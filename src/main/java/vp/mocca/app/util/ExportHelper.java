package vp.mocca.app.util;

import android.content.Context;
import android.os.Build;

import com.selnera.webservice.easywsdl.AllergenInformation_DTO;
import com.selnera.webservice.easywsdl.Bonline_DTO;
import com.selnera.webservice.easywsdl.NutrientInformation_DTO;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.parameter.EmailType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.StructuredName;

import java.io.File;
import java.io.IOException;
import java.time.ZoneId;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vp.mocca.app.util.inputform.EmailValidationItem;
import vp.mocca.app.util.inputform.InputFormConfiguration;

/**
 * Wrapper to export various data formats (e.g. nutrient data or account details)
 */
public class ExportHelper {

    private static final String ENDLINE = "\n";
    private static final String SEPARATOR_CSV = ";";
    private static final String SEPARATOR_CSV_INLINE = ",";

    private static final String FILENAME = "NutrientExport";
    private static final String FILEFORMAT = "csv";


    /**
     * Creates a .csv file which is saved in the apps external filesdirectory
     *
     * @param boList list of bonline dtos
     * @param context context to save the file to the correct destination on the device
     * @return the file if the creation was successful, null otherwise
     */
    public static File exportCSV(List<Bonline_DTO> boList, Context context) {

        // receive a list of all appearing nutrients
        Map<String, NutrientInformation_DTO> nutrientMap = new LinkedHashMap<>();

        // Collects each distinct nutrient across all items in first-seen order. For a duplicate
        // key, the first DTO is kept and supplies the column's short name and unit.
        for (Bonline_DTO bo : boList) {
            if (bo.NutrientInfo != null) {
                List<NutrientInformation_DTO> nutrientList = bo.NutrientInfo;
                for (NutrientInformation_DTO nutrient : nutrientList) {
                    String key = transformToStringKey(nutrient);

                    if (!nutrientMap.containsKey(key)) {
                        nutrientMap.put(key, nutrient);
                    }
                }
            }
        }

        //Anzahl;Produktname;Konsumationsdatum;Konsumationsuhrzeit;nutrient1;nutrient2;...;allergene
        StringBuilder sb = new StringBuilder();
        // The header order must match the row order: four fixed columns, then the nutrient columns
        // in nutrientMap order, then allergens.
        sb.append("Anzahl")
            .append(SEPARATOR_CSV)
            .append("Produktname")
            .append(SEPARATOR_CSV)
            .append("Konsumationsdatum")
            .append(SEPARATOR_CSV)
            .append("Konsumationsuhrzeit")
            .append(SEPARATOR_CSV);

        // create table headers
        for (Map.Entry<String, NutrientInformation_DTO> entry : nutrientMap.entrySet()) {
            sb.append(entry.getValue().NutrientShortName)
            .append(" [")
            .append(entry.getValue().UnitShortName)
            .append("]")
            .append(SEPARATOR_CSV);
        }

        sb.append("Allergene")
            .append(ENDLINE);

        // write one row per bon online
        for (Bonline_DTO bo : boList) {

            // handle data for all "static" columns
            sb.append(bo.Quantity)
            .append(SEPARATOR_CSV)
            .append(bo.ArticleName)
            .append(SEPARATOR_CSV)
            .append(StringFormatHelper.formatDate(bo.BonCreationDate))
            .append(SEPARATOR_CSV)
            .append(StringFormatHelper.formatTime(bo.BonCreationDate))
            .append(SEPARATOR_CSV);


            // Every row is first filled with -1 for every known column, in header order, so all
            // rows have the same number of cells. Putting a value for an existing LinkedHashMap
            // key keeps its position.
            Map<String, Double> itemNutrientMap = new LinkedHashMap<>();

            // filter relevant bon online nutrients
            for (Map.Entry<String, NutrientInformation_DTO> entry : nutrientMap.entrySet()) {
                itemNutrientMap.put(entry.getKey(), -1d);
            }

            if (bo.NutrientInfo != null) {
                List<NutrientInformation_DTO> nutrientList = bo.NutrientInfo;
                for (NutrientInformation_DTO nutrient : nutrientList) {
                    if (bo.NutrientCorrectionFactor != null) {
                        // The value is scaled by the item's correction factor, e.g. 12.5 with
                        // factor 2 gives 25.0. If a key appears twice in one item, the last value
                        // wins.
                        itemNutrientMap.put(transformToStringKey(nutrient), nutrient.CurrentValue.doubleValue() *
                                bo.NutrientCorrectionFactor.doubleValue());
                    } else {
                        itemNutrientMap.put(transformToStringKey(nutrient), nutrient.CurrentValue.doubleValue());
                    }
                }
            }

            // add nutrient values to row
            for (Map.Entry<String, Double> entry : itemNutrientMap.entrySet()) {
                // A negative value, including the -1 placeholder, is written as an empty cell
                // between separators.
                if (entry.getValue() >= 0) {
                    sb.append(entry.getValue());
                }
                sb.append(SEPARATOR_CSV);
            }

            if (bo.AllergenInfo != null) {
                // All allergens go into one cell joined by commas, e.g. "A,G", with no trailing
                // comma.
                Iterator<AllergenInformation_DTO> allergenIterator = bo.AllergenInfo.iterator();
                while (allergenIterator.hasNext()) {
                    sb.append(allergenIterator.next().ShortName);
                    if (allergenIterator.hasNext()) {
                        sb.append(SEPARATOR_CSV_INLINE);
                    }
                }
            }


            // end the line
           sb.append(ENDLINE);

        }

        // create the file
        File file = null;

        try {
            // The fixed file name means each export overwrites the previous NutrientExport.csv in
            // the app's documents directory. The text is encoded with the platform default
            // charset. An IOException is printed and null is returned.
            file = FileHelper.saveContentToFile(context, FILENAME, FILEFORMAT, sb.toString().getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file;
    }

    /**
     * Formats a {@link NutrientInformation_DTO} to gain a confined identification
     *
     * @param nutrient {@link NutrientInformation_DTO} with metadata
     * @return String which represents the nutrient
     */
    private static String transformToStringKey(NutrientInformation_DTO nutrient) {

        StringBuilder keyBuilder = new StringBuilder();

        if (nutrient != null) {
            // The key combines ID and unit name, so the same nutrient in two units gets two
            // columns. A null nutrient yields an empty key.
            keyBuilder.append(nutrient.NutrientID).append(";").append(nutrient.UnitName);
        }

        return keyBuilder.toString();
    }

    /**
     * Creates a vCard from the user input
     * @param items all user input
     * @return the vCard as string, null if no items are given
     */
    public static String exportAccountDetails(List<InputFormConfiguration> items) {

        // A null list returns null. An empty list still produces a vCard.
        if (items == null) {
            return null;
        }

        // create a new vcard
        VCard vCard = new VCard();
        StructuredName structuredName = new StructuredName();

        //  iterate over the items and fill the vcard with data
        for (InputFormConfiguration item : items) {
            switch (item.itemType) {
                case EMAIL_VALIDATION:
                    if (item.value instanceof EmailValidationItem) {
                        // Values of an unexpected type are skipped. Email and phone items add
                        // entries, while a repeated name, company or birthday item replaces the
                        // earlier value.
                        vCard.addEmail(((EmailValidationItem) item.value).email, EmailType.INTERNET);
                    }
                    break;
                case FIRST_NAME:
                    if (item.value instanceof String) {
                        structuredName.setGiven(((String) item.value));
                    }
                    break;
                case LAST_NAME:
                    if (item.value instanceof String) {
                        structuredName.setFamily(((String) item.value));
                    }
                    break;
                case PHONE:
                    if (item.value instanceof String) {
                        vCard.addTelephoneNumber((String) item.value, TelephoneType.WORK);
                    }
                    break;
                case COMPANY:
                    if (item.value instanceof String) {
                        vCard.setOrganization((String) item.value);
                    }
                    break;
                case BIRTHDAY:
                    // Birthday is only set on Android 8 and above
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (item.value instanceof Date) {
                            // The birthday is converted to a date in the device's default time
                            // zone. java.time needs API 26, hence the version check.
                            vCard.setBirthday(((Date) item.value).toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        vCard.setStructuredName(structuredName);

        // generate a formatted name for the user
        vCard.setFormattedName(((structuredName.getGiven() != null ? structuredName.getGiven() : "") + " "
                + (structuredName.getFamily() != null ? structuredName.getFamily() : "")).trim());

        // returns the vcard file as string
        return Ezvcard.write(vCard).version(VCardVersion.V3_0).go();
    }



}
